package valrovik.service;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;
import com.linkedin.data.template.StringMap;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Defines a flow configuration that can be compiled into Valrovik jobs
 */
public class FlowConfig
    extends RecordTemplate
{

  /**
   * This is the root path spec. Its builders chain into nested paths, so fields().id().flowName()
   * addresses id/flowName for projections.
   */
  private final static FlowConfig.Fields _fields = new FlowConfig.Fields();
  /**
   * The FlowId and Schedule records are inlined in this string, so any change to FlowId's own
   * schema must be copied here as well. Only schedule is optional; id, templateUris and properties
   * are required.
   */
  private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"FlowConfig\",\"namespace\":\"valrovik.service\",\"doc\":\"Defines a flow configuration that can be compiled into Valrovik jobs\",\"fields\":[{\"name\":\"id\",\"type\":{\"type\":\"record\",\"name\":\"FlowId\",\"doc\":\"Identifier for a Valrovik as a Service flow\",\"fields\":[{\"name\":\"flowName\",\"type\":\"string\",\"doc\":\"Name of the flow\",\"validate\":{\"strlen\":{\"min\":1,\"max\":128}}},{\"name\":\"flowGroup\",\"type\":\"string\",\"doc\":\"Group of the flow. This defines the namespace for the flow.\",\"validate\":{\"strlen\":{\"min\":1,\"max\":128}}}]},\"doc\":\"Identifier for the flow\"},{\"name\":\"schedule\",\"type\":{\"type\":\"record\",\"name\":\"Schedule\",\"doc\":\"Attributes for defining a job schedule\",\"fields\":[{\"name\":\"cronSchedule\",\"type\":\"string\",\"doc\":\"Schedule for flow in cron format\",\"validate\":{\"valrovik.service.validator.CronValidator\":{}}},{\"name\":\"runImmediately\",\"type\":\"boolean\",\"doc\":\"Set to true to request that a job with a schedule be run immediately in addition to being scheduled\",\"default\":false}]},\"doc\":\"Optional schedule for when to execution the flow. If a schedule is not specified then the flow is executed immediately.\",\"optional\":true},{\"name\":\"templateUris\",\"type\":\"string\",\"doc\":\"Comma separated list of URIs for templates used in the flow. The template location is defined by the multiproduct that packages the template.\",\"validate\":{\"valrovik.service.validator.TemplateUriValidator\":{}}},{\"name\":\"properties\",\"type\":{\"type\":\"map\",\"values\":\"string\"},\"doc\":\"Properties for the flow. These properties are passed to the compiled Valrovik jobs.\"}]}"));
  /**
   * Each field is looked up by name, so the name must match the schema string exactly or the
   * constant comes back null.
   */
  private final static RecordDataSchema.Field FIELD_Id = SCHEMA.getField("id");
  private final static RecordDataSchema.Field FIELD_Schedule = SCHEMA.getField("schedule");
  private final static RecordDataSchema.Field FIELD_TemplateUris = SCHEMA.getField("templateUris");
  private final static RecordDataSchema.Field FIELD_Properties = SCHEMA.getField("properties");

  public FlowConfig() {
    // A new record starts empty, so the required fields stay absent and their strict getters throw
    // until they are set.
    super(new DataMap(), SCHEMA);
  }

  public FlowConfig(DataMap data) {
    // The given map becomes this record's storage rather than being copied, so a later change
    // through either one shows in both.
    super(data, SCHEMA);
  }

  public static FlowConfig.Fields fields() {
    return _fields;
  }

  /**
   * Existence checker for id
   * 
   * @see FlowConfig.Fields#id
   */
  public boolean hasId() {
    return contains(FIELD_Id);
  }

  /**
   * Remover for id
   * 
   * @see FlowConfig.Fields#id
   */
  public void removeId() {
    remove(FIELD_Id);
  }

  /**
   * Getter for id
   * 
   * @see FlowConfig.Fields#id
   */
  public FlowId getId(GetMode mode) {
    return obtainWrapped(FIELD_Id, FlowId.class, mode);
  }

  /**
   * Getter for id
   * 
   * @see FlowConfig.Fields#id
   */
  @Nonnull
  public FlowId getId() {
    // STRICT makes an absent required field throw instead of returning null.
    return obtainWrapped(FIELD_Id, FlowId.class, GetMode.STRICT);
  }

  /**
   * Setter for id
   * 
   * @see FlowConfig.Fields#id
   */
  public FlowConfig setId(FlowId value, SetMode mode) {
    putWrapped(FIELD_Id, FlowId.class, value, mode);
    return this;
  }

  /**
   * Setter for id
   * 
   * @see FlowConfig.Fields#id
   */
  public FlowConfig setId(
      @Nonnull
      FlowId value) {
    // DISALLOW_NULL makes a null value throw rather than clear the field. Use the SetMode overload
    // to remove it.
    putWrapped(FIELD_Id, FlowId.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence checker for schedule
   * 
   * @see FlowConfig.Fields#schedule
   */
  public boolean hasSchedule() {
    return contains(FIELD_Schedule);
  }

  /**
   * Remover for schedule
   * 
   * @see FlowConfig.Fields#schedule
   */
  public void removeSchedule() {
    remove(FIELD_Schedule);
  }

  /**
   * Getter for schedule
   * 
   * @see FlowConfig.Fields#schedule
   */
  public Schedule getSchedule(GetMode mode) {
    return obtainWrapped(FIELD_Schedule, Schedule.class, mode);
  }

  /**
   * Getter for schedule
   * 
   * @see FlowConfig.Fields#schedule
   */
  @Nullable
  public Schedule getSchedule() {
    // Because schedule is optional, STRICT returns null here instead of throwing. Per the schema
    // doc, a missing schedule means the flow runs immediately.
    return obtainWrapped(FIELD_Schedule, Schedule.class, GetMode.STRICT);
  }

  /**
   * Setter for schedule
   * 
   * @see FlowConfig.Fields#schedule
   */
  public FlowConfig setSchedule(Schedule value, SetMode mode) {
    putWrapped(FIELD_Schedule, Schedule.class, value, mode);
    return this;
  }

  /**
   * Setter for schedule
   * 
   * @see FlowConfig.Fields#schedule
   */
  public FlowConfig setSchedule(
      @Nonnull
      Schedule value) {
    putWrapped(FIELD_Schedule, Schedule.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence checker for templateUris
   * 
   * @see FlowConfig.Fields#templateUris
   */
  public boolean hasTemplateUris() {
    return contains(FIELD_TemplateUris);
  }

  /**
   * Remover for templateUris
   * 
   * @see FlowConfig.Fields#templateUris
   */
  public void removeTemplateUris() {
    remove(FIELD_TemplateUris);
  }

  /**
   * Getter for templateUris
   * 
   * @see FlowConfig.Fields#templateUris
   */
  public String getTemplateUris(GetMode mode) {
    return obtainDirect(FIELD_TemplateUris, String.class, mode);
  }

  /**
   * Getter for templateUris
   * 
   * @see FlowConfig.Fields#templateUris
   */
  @Nonnull
  public String getTemplateUris() {
    return obtainDirect(FIELD_TemplateUris, String.class, GetMode.STRICT);
  }

  /**
   * Setter for templateUris
   * 
   * @see FlowConfig.Fields#templateUris
   */
  public FlowConfig setTemplateUris(String value, SetMode mode) {
    // The string is stored as given. The schema's TemplateUriValidator checks the comma-separated
    // list when the record is validated against SCHEMA, not when this setter runs.
    putDirect(FIELD_TemplateUris, String.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for templateUris
   * 
   * @see FlowConfig.Fields#templateUris
   */
  public FlowConfig setTemplateUris(
      @Nonnull
      String value) {
    putDirect(FIELD_TemplateUris, String.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence checker for properties
   * 
   * @see FlowConfig.Fields#properties
   */
  public boolean hasProperties() {
    return contains(FIELD_Properties);
  }

  /**
   * Remover for properties
   * 
   * @see FlowConfig.Fields#properties
   */
  public void removeProperties() {
    remove(FIELD_Properties);
  }

  /**
   * Getter for properties
   * 
   * @see FlowConfig.Fields#properties
   */
  public StringMap getProperties(GetMode mode) {
    return obtainWrapped(FIELD_Properties, StringMap.class, mode);
  }

  /**
   * Getter for properties
   * 
   * @see FlowConfig.Fields#properties
   */
  @Nonnull
  public StringMap getProperties() {
    return obtainWrapped(FIELD_Properties, StringMap.class, GetMode.STRICT);
  }

  /**
   * Setter for properties
   * 
   * @see FlowConfig.Fields#properties
   */
  public FlowConfig setProperties(StringMap value, SetMode mode) {
    // properties is required, so a flow with no properties should hold an empty StringMap, not
    // null.
    putWrapped(FIELD_Properties, StringMap.class, value, mode);
    return this;
  }

  /**
   * Setter for properties
   * 
   * @see FlowConfig.Fields#properties
   */
  public FlowConfig setProperties(
      @Nonnull
      StringMap value) {
    putWrapped(FIELD_Properties, StringMap.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  @Override
  public FlowConfig clone()
      throws CloneNotSupportedException {
    // clone shares nested maps such as id and properties with the original. Use copy when the
    // result must change independently.
    return ((FlowConfig) super.clone());
  }

  @Override
  public FlowConfig copy()
      throws CloneNotSupportedException {
    return ((FlowConfig) super.copy());
  }

  public static class Fields
      extends PathSpec
  {


    public Fields(List<String> path, String name) {
      super(path, name);
    }

    public Fields() {
      super();
    }

    /**
     * Identifier for the flow
     * 
     */
    public FlowId.Fields id() {
      // Each call builds a new spec under this path instead of returning a shared one.
      return new FlowId.Fields(getPathComponents(), "id");
    }

    /**
     * Optional schedule for when to execution the flow. If a schedule is not specified then the flow is executed immediately.
     * 
     */
    public Schedule.Fields schedule() {
      return new Schedule.Fields(getPathComponents(), "schedule");
    }

    /**
     * Comma separated list of URIs for templates used in the flow. The template location is defined by the multiproduct that packages the template.
     * 
     */
    public PathSpec templateUris() {
      return new PathSpec(getPathComponents(), "templateUris");
    }

    /**
     * Properties for the flow. These properties are passed to the compiled Valrovik jobs.
     * 
     */
    public PathSpec properties() {
      return new PathSpec(getPathComponents(), "properties");
    }

  }

}
