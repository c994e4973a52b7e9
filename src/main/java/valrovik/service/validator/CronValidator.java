package valrovik.service.validator;

import com.linkedin.data.DataMap;
import com.linkedin.data.element.DataElement;
import com.linkedin.data.message.Message;
import com.linkedin.data.schema.validator.AbstractValidator;
import com.linkedin.data.schema.validator.ValidatorContext;

import org.quartz.CronExpression;

/**
 * Validates that a string is a cron expression, for fields whose schema names this class under
 * "validate"
 */
public class CronValidator
    extends AbstractValidator
{

  public CronValidator(DataMap config) {
    super(config);
  }

  @Override
  public void validate(ValidatorContext context) {
    DataElement element = context.dataElement();
    Object value = element.getValue();
    if (value instanceof String && !CronExpression.isValidExpression((String) value)) {
      context.addResult(new Message(element.path(), "\"%1$s\" is not a valid cron expression", value));
    }
  }

}
