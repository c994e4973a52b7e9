/*
 * Wraps the record of a single flow execution's start and end epoch times, both longs, checked
 * against a schema that is parsed once when the class loads. Every accessor passes a schema field
 * handle to the RecordTemplate helpers, which read or write the underlying DataMap, so the map is
 * the only instance state. The nested Fields class builds PathSpec paths that name these fields
 * for projections and other path-based lookups.
 */
package valrovik.service;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Statistics from a flow execution
 */
public class FlowStatistics
    extends RecordTemplate
{

  private final static FlowStatistics.Fields _fields = new FlowStatistics.Fields();
  private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"FlowStatistics\",\"namespace\":\"valrovik.service\",\"doc\":\"Statistics from a flow execution\",\"fields\":[{\"name\":\"executionStartTime\",\"type\":\"long\",\"doc\":\"Epoch time of when the execution began\"},{\"name\":\"executionEndTime\",\"type\":\"long\",\"doc\":\"Epoch time of when the execution ended\"}]}"));
  /**
   * Static initializers run in textual order, so these lookups must stay below SCHEMA; moved above
   * it, they would dereference a null SCHEMA during class loading.
   */
  private final static RecordDataSchema.Field FIELD_ExecutionStartTime = SCHEMA.getField("executionStartTime");
  private final static RecordDataSchema.Field FIELD_ExecutionEndTime = SCHEMA.getField("executionEndTime");

  /**
   * Starts from an empty map, so both has methods return false until a setter stores a value.
   */
  public FlowStatistics() {
    super(new DataMap(), SCHEMA);
  }

  /**
   * Only wraps the given map; its contents are not checked against SCHEMA at this point.
   */
  public FlowStatistics(DataMap data) {
    super(data, SCHEMA);
  }

  public static FlowStatistics.Fields fields() {
    return _fields;
  }

  /**
   * Existence checker for executionStartTime
   * 
   * @see FlowStatistics.Fields#executionStartTime
   */
  public boolean hasExecutionStartTime() {
    return contains(FIELD_ExecutionStartTime);
  }

  /**
   * Remover for executionStartTime
   * 
   * @see FlowStatistics.Fields#executionStartTime
   */
  public void removeExecutionStartTime() {
    remove(FIELD_ExecutionStartTime);
  }

  /**
   * Getter for executionStartTime
   * 
   * @see FlowStatistics.Fields#executionStartTime
   */
  public Long getExecutionStartTime(GetMode mode) {
    return obtainDirect(FIELD_ExecutionStartTime, Long.class, mode);
  }

  /**
   * Getter for executionStartTime
   * 
   * @see FlowStatistics.Fields#executionStartTime
   */
  @Nonnull
  public Long getExecutionStartTime() {
    // Reads with GetMode.STRICT, so the caller gets no default value in place of a missing
    // required field.
    return obtainDirect(FIELD_ExecutionStartTime, Long.class, GetMode.STRICT);
  }

  /**
   * Setter for executionStartTime
   * 
   * @see FlowStatistics.Fields#executionStartTime
   */
  public FlowStatistics setExecutionStartTime(Long value, SetMode mode) {
    // The caller's SetMode decides what a null value does, for example whether it is refused or
    // removes the field.
    putDirect(FIELD_ExecutionStartTime, Long.class, Long.class, value, mode);
    return this;
  }

  /**
   * Setter for executionStartTime
   * 
   * @see FlowStatistics.Fields#executionStartTime
   */
  public FlowStatistics setExecutionStartTime(
      @Nonnull
      Long value) {
    putDirect(FIELD_ExecutionStartTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Setter for executionStartTime
   * 
   * @see FlowStatistics.Fields#executionStartTime
   */
  public FlowStatistics setExecutionStartTime(long value) {
    // The primitive argument is boxed before it is stored, so it can never be null and
    // DISALLOW_NULL never rejects it; setExecutionStartTime(1000L) stores the Long 1000 under
    // executionStartTime.
    putDirect(FIELD_ExecutionStartTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence checker for executionEndTime
   * 
   * @see FlowStatistics.Fields#executionEndTime
   */
  public boolean hasExecutionEndTime() {
    return contains(FIELD_ExecutionEndTime);
  }

  /**
   * Remover for executionEndTime
   * 
   * @see FlowStatistics.Fields#executionEndTime
   */
  public void removeExecutionEndTime() {
    remove(FIELD_ExecutionEndTime);
  }

  /**
   * Getter for executionEndTime
   * 
   * @see FlowStatistics.Fields#executionEndTime
   */
  public Long getExecutionEndTime(GetMode mode) {
    return obtainDirect(FIELD_ExecutionEndTime, Long.class, mode);
  }

  /**
   * Getter for executionEndTime
   * 
   * @see FlowStatistics.Fields#executionEndTime
   */
  @Nonnull
  public Long getExecutionEndTime() {
    return obtainDirect(FIELD_ExecutionEndTime, Long.class, GetMode.STRICT);
  }

  /**
   * Setter for executionEndTime
   * 
   * @see FlowStatistics.Fields#executionEndTime
   */
  public FlowStatistics setExecutionEndTime(Long value, SetMode mode) {
    putDirect(FIELD_ExecutionEndTime, Long.class, Long.class, value, mode);
    return this;
  }

  /**
   * Setter for executionEndTime
   * 
   * @see FlowStatistics.Fields#executionEndTime
   */
  public FlowStatistics setExecutionEndTime(
      @Nonnull
      Long value) {
    putDirect(FIELD_ExecutionEndTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Setter for executionEndTime
   * 
   * @see FlowStatistics.Fields#executionEndTime
   */
  public FlowStatistics setExecutionEndTime(long value) {
    putDirect(FIELD_ExecutionEndTime, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  @Override
  public FlowStatistics clone()
      throws CloneNotSupportedException {
    // Overridden only to narrow the return type, so callers need no cast.
    return ((FlowStatistics) super.clone());
  }

  @Override
  public FlowStatistics copy()
      throws CloneNotSupportedException {
    return ((FlowStatistics) super.copy());
  }

  public static class Fields
      extends PathSpec
  {


    /**
     * Appends name to the parent path, so a record that embeds FlowStatistics can build paths that
     * reach down into these fields.
     */
    public Fields(List<String> path, String name) {
      super(path, name);
    }

    /**
     * The no-argument form gives the root path that the static fields() method hands out.
     */
    public Fields() {
      super();
    }

    /**
     * Epoch time of when the execution began
     * 
     */
    public PathSpec executionStartTime() {
      // Starting from fields(), this yields the path with the single component executionStartTime.
      return new PathSpec(getPathComponents(), "executionStartTime");
    }

    /**
     * Epoch time of when the execution ended
     * 
     */
    public PathSpec executionEndTime() {
      return new PathSpec(getPathComponents(), "executionEndTime");
    }

  }

}
