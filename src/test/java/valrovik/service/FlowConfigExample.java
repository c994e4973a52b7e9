/*
 * Parses each named file into a DataMap, wraps it as a FlowConfig, prints its fields through the
 * typed getters and only then runs schema validation, so reading and validating are separate
 * steps.
 */
package valrovik.service;

import com.linkedin.data.codec.JacksonDataCodec;
import com.linkedin.data.message.Message;
import com.linkedin.data.schema.validation.ValidateDataAgainstSchema;
import com.linkedin.data.schema.validation.ValidationOptions;
import com.linkedin.data.schema.validation.ValidationResult;
import com.linkedin.data.schema.validator.DataSchemaAnnotationValidator;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads each flow configuration JSON file named on the command line, prints the flow and
 * validates it against its schema
 */
public class FlowConfigExample {

  public static void main(String[] args)
      throws IOException {
    JacksonDataCodec codec = new JacksonDataCodec();
    for (String file : args) {
      FlowConfig flowConfig;
      try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
        flowConfig = new FlowConfig(codec.readMap(reader));
      }
      // getId() is strict, so a file without id throws here, before validation runs, and the
      // remaining files are not reached.
      System.out.println(file + ": flow " + flowConfig.getId().getFlowGroup() + "/" + flowConfig.getId().getFlowName());
      Schedule schedule = flowConfig.getSchedule();
      if (schedule == null) {
        System.out.println("  schedule: none, runs immediately");
      } else {
        // An absent runImmediately prints false, the schema default, while an absent cronSchedule
        // throws.
        System.out.println("  schedule: " + schedule.getCronSchedule() + " (runImmediately: " + schedule.isRunImmediately() + ")");
      }
      System.out.println("  templateUris: " + flowConfig.getTemplateUris());
      System.out.println("  properties: " + flowConfig.getProperties());
      // The annotation validator runs the classes named under validate in the schema, such as the
      // cron and URI checks, besides the type checks.
      ValidationResult result = ValidateDataAgainstSchema.validate(flowConfig, new ValidationOptions(),
          new DataSchemaAnnotationValidator(flowConfig.schema()));
      if (result.isValid()) {
        System.out.println("  valid");
      }
      for (Message message : result.getMessages()) {
        System.out.println("  " + message);
      }
    }
  }

}
