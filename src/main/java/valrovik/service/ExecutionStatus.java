package valrovik.service;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Execution status for a flow or job
 */
public enum ExecutionStatus {

  /**
   * Flow or job is currently executing
   */
  RUNNING,

  /**
   * Flow or job failed
   */
  FAILED,

  /**
   * Flow or job completed execution
   */
  COMPLETE,

  /**
   * $UNKNOWN is not among the schema symbols, so it is never written out. It stands for any symbol
   * this enum does not list.
   */
  $UNKNOWN;
  private final static EnumDataSchema SCHEMA = (EnumDataSchema)DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"ExecutionStatus\",\"namespace\":\"valrovik.service\",\"doc\":\"Execution status for a flow or job\",\"symbols\":[\"RUNNING\",\"FAILED\",\"COMPLETE\"],\"symbolDocs\":{\"RUNNING\":\"Flow or job is currently executing\",\"FAILED\":\"Flow or job failed\",\"COMPLETE\":\"Flow or job completed execution\"}}"
);

}
