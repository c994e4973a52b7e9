/*
 * Checks how stored strings map onto the ExecutionStatus enum, and that its schema lists exactly
 * three symbols in a fixed order.
 */
package valrovik.service;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.*;

public class ExecutionStatusTest {

  @Test
  public void readsListedSymbolsAndUnlistedOnesAsUnknown() {
    assertEquals(ExecutionStatus.FAILED, DataTemplateUtil.coerceOutput("FAILED", ExecutionStatus.class));
    // A string outside the symbol list, such as PAUSED, coerces to $UNKNOWN rather than failing.
    assertEquals(ExecutionStatus.$UNKNOWN, DataTemplateUtil.coerceOutput("PAUSED", ExecutionStatus.class));

    EnumDataSchema schema = (EnumDataSchema) DataTemplateUtil.getSchema(ExecutionStatus.class);
    assertEquals(Arrays.asList("RUNNING", "FAILED", "COMPLETE"), schema.getSymbols());
  }
}
