/*
 * Exercises FlowConfig as a view over a DataMap: building it with chained setters, reading
 * defaults and absent fields, wrapping parsed JSON and serializing it back, and how clone and copy
 * share nested data differently.
 */
package valrovik.service;

import com.linkedin.data.DataMap;
import com.linkedin.data.codec.JacksonDataCodec;
import com.linkedin.data.template.RequiredFieldNotPresentException;
import com.linkedin.data.template.StringMap;

import org.junit.Test;

import static org.junit.Assert.*;

public class FlowConfigTest {

  /**
   * runImmediately is true here so the tests can tell a stored value apart from the schema default
   * of false.
   */
  private static final String FLOW_JSON = "{\"id\":{\"flowName\":\"daily-report\",\"flowGroup\":\"analytics\"},"
      + "\"schedule\":{\"cronSchedule\":\"0 0 6 * * ?\",\"runImmediately\":true},"
      + "\"templateUris\":\"FS:///templates/report.template\",\"properties\":{\"owner\":\"data-team\"}}";

  @Test
  public void buildsAFlowAndReadsItBack() {
    FlowConfig flowConfig = new FlowConfig()
        .setId(new FlowId().setFlowName("daily-report").setFlowGroup("analytics"))
        .setSchedule(new Schedule().setCronSchedule("0 0 6 * * ?"))
        .setTemplateUris("FS:///templates/report.template")
        .setProperties(new StringMap());

    assertEquals("daily-report", flowConfig.getId().getFlowName());
    assertEquals("analytics", flowConfig.getId().getFlowGroup());
    assertEquals("0 0 6 * * ?", flowConfig.getSchedule().getCronSchedule());
    // runImmediately is never set in this test, so the strict getter returns the schema default
    // false.
    assertFalse(flowConfig.getSchedule().isRunImmediately());
    assertTrue(flowConfig.getProperties().isEmpty());
  }

  @Test
  public void absentScheduleReadsNullAndAbsentRequiredFieldsThrow() {
    FlowConfig flowConfig = new FlowConfig();

    // An absent optional record reads as null, while each strict getter on an absent required
    // field throws.
    assertNull(flowConfig.getSchedule());
    assertThrows(RequiredFieldNotPresentException.class, flowConfig::getId);
    assertThrows(RequiredFieldNotPresentException.class, flowConfig::getTemplateUris);
    assertThrows(RequiredFieldNotPresentException.class, () -> new FlowId().getFlowName());
    assertThrows(RequiredFieldNotPresentException.class, () -> new Schedule().getCronSchedule());
  }

  @Test
  public void wrapsParsedJsonAndWritesItBack() throws Exception {
    JacksonDataCodec codec = new JacksonDataCodec();
    DataMap parsed = codec.stringToMap(FLOW_JSON);
    FlowConfig flowConfig = new FlowConfig(parsed);

    assertEquals("daily-report", flowConfig.getId().getFlowName());
    assertEquals("0 0 6 * * ?", flowConfig.getSchedule().getCronSchedule());
    assertTrue(flowConfig.getSchedule().isRunImmediately());
    assertEquals("data-team", flowConfig.getProperties().get("owner"));

    // The FlowId returned by getId() writes into the parsed map itself, so serializing
    // flowConfig.data() shows the new name.
    flowConfig.getId().setFlowName("weekly-report");
    assertEquals("weekly-report", codec.stringToMap(codec.mapToString(flowConfig.data()))
        .getDataMap("id").getString("flowName"));
  }

  @Test
  public void cloneSharesNestedMapsAndCopyDoesNot() throws Exception {
    FlowConfig flowConfig = new FlowConfig(new JacksonDataCodec().stringToMap(FLOW_JSON));
    // clone() copies only the top-level map, so the nested id map stays shared; copy() copies it
    // too, so only the clone sees the rename.
    FlowConfig clone = flowConfig.clone();
    FlowConfig copy = flowConfig.copy();

    flowConfig.getId().setFlowName("renamed");

    assertEquals("renamed", clone.getId().getFlowName());
    assertEquals("daily-report", copy.getId().getFlowName());
  }

  @Test
  public void pathSpecsChainIntoNestedPaths() {
    // Each nested Fields accessor extends its parent's path components, joining the names with
    // slashes.
    assertEquals("/id/flowName", FlowConfig.fields().id().flowName().toString());
    assertEquals("/schedule/cronSchedule", FlowConfig.fields().schedule().cronSchedule().toString());
    assertEquals("/schedule/runImmediately", FlowConfig.fields().schedule().runImmediately().toString());
    assertEquals("/properties", FlowConfig.fields().properties().toString());
    // FlowStatistics paths start at their own root, since fields() gives no parent path.
    assertEquals("/executionEndTime", FlowStatistics.fields().executionEndTime().toString());
  }
}
