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
 * Identifier for a Valrovik as a Service flow
 */
public class FlowId
    extends RecordTemplate
{

  /**
   * This is the root path spec for projections over a bare FlowId. Inside a FlowConfig, use
   * FlowConfig.fields().id() instead.
   */
  private final static FlowId.Fields _fields = new FlowId.Fields();
  /**
   * This must stay identical to the FlowId record inlined in FlowConfig's schema. flowName and
   * flowGroup are both required and limited to 1 to 128 characters.
   */
  private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"FlowId\",\"namespace\":\"valrovik.service\",\"doc\":\"Identifier for a Valrovik as a Service flow\",\"fields\":[{\"name\":\"flowName\",\"type\":\"string\",\"doc\":\"Name of the flow\",\"validate\":{\"strlen\":{\"min\":1,\"max\":128}}},{\"name\":\"flowGroup\",\"type\":\"string\",\"doc\":\"Group of the flow. This defines the namespace for the flow.\",\"validate\":{\"strlen\":{\"min\":1,\"max\":128}}}]}"));
  private final static RecordDataSchema.Field FIELD_FlowName = SCHEMA.getField("flowName");
  private final static RecordDataSchema.Field FIELD_FlowGroup = SCHEMA.getField("flowGroup");

  public FlowId() {
    super(new DataMap(), SCHEMA);
  }

  public FlowId(DataMap data) {
    super(data, SCHEMA);
  }

  public static FlowId.Fields fields() {
    return _fields;
  }

  /**
   * Existence checker for flowName
   * 
   * @see FlowId.Fields#flowName
   */
  public boolean hasFlowName() {
    return contains(FIELD_FlowName);
  }

  /**
   * Remover for flowName
   * 
   * @see FlowId.Fields#flowName
   */
  public void removeFlowName() {
    remove(FIELD_FlowName);
  }

  /**
   * Getter for flowName
   * 
   * @see FlowId.Fields#flowName
   */
  public String getFlowName(GetMode mode) {
    return obtainDirect(FIELD_FlowName, String.class, mode);
  }

  /**
   * Getter for flowName
   * 
   * @see FlowId.Fields#flowName
   */
  @Nonnull
  public String getFlowName() {
    // STRICT throws when flowName is absent, which is the case in a new FlowId until it is set.
    return obtainDirect(FIELD_FlowName, String.class, GetMode.STRICT);
  }

  /**
   * Setter for flowName
   * 
   * @see FlowId.Fields#flowName
   */
  public FlowId setFlowName(String value, SetMode mode) {
    putDirect(FIELD_FlowName, String.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for flowName
   * 
   * @see FlowId.Fields#flowName
   */
  public FlowId setFlowName(
      @Nonnull
      String value) {
    // Length limits are not checked by this setter. An empty name or a 200-character name is
    // stored as given and is rejected only when the record is validated against SCHEMA.
    putDirect(FIELD_FlowName, String.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence checker for flowGroup
   * 
   * @see FlowId.Fields#flowGroup
   */
  public boolean hasFlowGroup() {
    return contains(FIELD_FlowGroup);
  }

  /**
   * Remover for flowGroup
   * 
   * @see FlowId.Fields#flowGroup
   */
  public void removeFlowGroup() {
    remove(FIELD_FlowGroup);
  }

  /**
   * Getter for flowGroup
   * 
   * @see FlowId.Fields#flowGroup
   */
  public String getFlowGroup(GetMode mode) {
    return obtainDirect(FIELD_FlowGroup, String.class, mode);
  }

  /**
   * Getter for flowGroup
   * 
   * @see FlowId.Fields#flowGroup
   */
  @Nonnull
  public String getFlowGroup() {
    return obtainDirect(FIELD_FlowGroup, String.class, GetMode.STRICT);
  }

  /**
   * Setter for flowGroup
   * 
   * @see FlowId.Fields#flowGroup
   */
  public FlowId setFlowGroup(String value, SetMode mode) {
    putDirect(FIELD_FlowGroup, String.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for flowGroup
   * 
   * @see FlowId.Fields#flowGroup
   */
  public FlowId setFlowGroup(
      @Nonnull
      String value) {
    // The same 1 to 128 character limit applies to the group and is enforced the same way, at
    // validation rather than here.
    putDirect(FIELD_FlowGroup, String.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  @Override
  public FlowId clone()
      throws CloneNotSupportedException {
    // clone is shallow and copy is deep. For two strings the results look alike, but only copy is
    // independent if the map ever gains nested values.
    return ((FlowId) super.clone());
  }

  @Override
  public FlowId copy()
      throws CloneNotSupportedException {
    return ((FlowId) super.copy());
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
     * Name of the flow
     * 
     */
    public PathSpec flowName() {
      return new PathSpec(getPathComponents(), "flowName");
    }

    /**
     * Group of the flow. This defines the namespace for the flow.
     * 
     */
    public PathSpec flowGroup() {
      return new PathSpec(getPathComponents(), "flowGroup");
    }

  }

}
