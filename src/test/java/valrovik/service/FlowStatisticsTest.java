/*
 * Checks that both execution times round-trip through the setters, and how an absent end time
 * reads under each getter mode.
 */
package valrovik.service;

import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RequiredFieldNotPresentException;

import org.junit.Test;

import static org.junit.Assert.*;

public class FlowStatisticsTest {

  @Test
  public void recordsStartAndEndTimes() {
    FlowStatistics statistics = new FlowStatistics()
        .setExecutionStartTime(1765972800000L)
        .setExecutionEndTime(1765976400000L);

    assertEquals(Long.valueOf(1765972800000L), statistics.getExecutionStartTime());
    assertEquals(Long.valueOf(1765976400000L), statistics.getExecutionEndTime());
  }

  @Test
  public void absentEndTimeReadsNullLenientlyAndThrowsStrictly() {
    FlowStatistics running = new FlowStatistics().setExecutionStartTime(1765972800000L);

    // GetMode.NULL returns null for the missing field, while the no-argument getter is strict and
    // throws.
    assertNull(running.getExecutionEndTime(GetMode.NULL));
    assertThrows(RequiredFieldNotPresentException.class, running::getExecutionEndTime);
  }
}
