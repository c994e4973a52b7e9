/*
 * Starts from a flow that validates cleanly, breaks one field per case and checks that exactly one
 * error message names that field's path.
 */
package valrovik.service;

import com.linkedin.data.message.Message;
import com.linkedin.data.schema.validation.ValidateDataAgainstSchema;
import com.linkedin.data.schema.validation.ValidationOptions;
import com.linkedin.data.schema.validation.ValidationResult;
import com.linkedin.data.schema.validator.DataSchemaAnnotationValidator;
import com.linkedin.data.template.StringMap;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.*;

public class FlowConfigValidationTest {

  private static FlowConfig validFlow() {
    // Returns a fresh flow on each call, so each case's change stays local; the two comma-joined
    // URIs exercise the split in the URI check.
    return new FlowConfig()
        .setId(new FlowId().setFlowName("daily-report").setFlowGroup("analytics"))
        .setSchedule(new Schedule().setCronSchedule("0 0 6 * * ?"))
        .setTemplateUris("FS:///templates/report.template,FS:///templates/common.template")
        .setProperties(new StringMap());
  }

  private static ValidationResult validate(FlowConfig flowConfig) {
    return ValidateDataAgainstSchema.validate(flowConfig, new ValidationOptions(),
        new DataSchemaAnnotationValidator(flowConfig.schema()));
  }

  private static void assertSingleErrorAt(FlowConfig flowConfig, String text, Object... path) {
    ValidationResult result = validate(flowConfig);
    assertFalse(result.isValid());
    assertEquals(1, result.getMessages().size());
    Message message = result.getMessages().iterator().next();
    assertTrue(message.isError());
    // The path varargs must match the message's path components in order, for example id then
    // flowName.
    assertEquals(Arrays.asList(path), Arrays.asList(message.getPath()));
    assertTrue(message.toString(), message.toString().contains(text));
  }

  @Test
  public void wellFormedFlowIsValid() {
    ValidationResult result = validate(validFlow());
    assertTrue(result.getMessages().toString(), result.isValid());
  }

  @Test
  public void eachFaultIsReportedAtItsPath() {
    FlowConfig emptyName = validFlow();
    emptyName.getId().setFlowName("");
    assertSingleErrorAt(emptyName, "length of \"\" is out of range 1...128", "id", "flowName");

    FlowConfig badCron = validFlow();
    badCron.getSchedule().setCronSchedule("every morning");
    assertSingleErrorAt(badCron, "\"every morning\" is not a valid cron expression", "schedule", "cronSchedule");

    FlowConfig notAString = validFlow();
    // Writes an Integer straight into the raw map, past the String setter; the cron check only
    // looks at strings, so just the type error appears.
    notAString.getSchedule().data().put("cronSchedule", 5);
    assertSingleErrorAt(notAString, "cannot be coerced to String", "schedule", "cronSchedule");

    // Only the second comma-separated part holds spaces, which URI rejects, so one message
    // results.
    FlowConfig badUri = validFlow().setTemplateUris("FS:///templates/report.template,not a uri");
    assertSingleErrorAt(badUri, "\"not a uri\" is not a valid URI", "templateUris");

    FlowConfig noProperties = validFlow();
    // properties is required, so removing it yields a missing-field error at its path.
    noProperties.removeProperties();
    assertSingleErrorAt(noProperties, "is required", "properties");
  }
}
