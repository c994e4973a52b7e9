package valrovik.service.validator;

import com.linkedin.data.DataMap;
import com.linkedin.data.element.DataElement;
import com.linkedin.data.message.Message;
import com.linkedin.data.schema.validator.AbstractValidator;
import com.linkedin.data.schema.validator.ValidatorContext;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Validates that a string is a comma separated list of URIs, for fields whose schema names this
 * class under "validate"
 */
public class TemplateUriValidator
    extends AbstractValidator
{

  public TemplateUriValidator(DataMap config) {
    super(config);
  }

  @Override
  public void validate(ValidatorContext context) {
    DataElement element = context.dataElement();
    Object value = element.getValue();
    if (value instanceof String) {
      for (String uri : ((String) value).split(",")) {
        try {
          new URI(uri);
        } catch (URISyntaxException e) {
          context.addResult(new Message(element.path(), "\"%1$s\" is not a valid URI", uri));
        }
      }
    }
  }

}
