/*
 * Holds two menu lists, MasterMenu and SubMenu, bound by Gson to the matching JSON keys, with
 * getters, setters and a toString that prints both lists. Either list stays null when its key is
 * absent, so callers must check before iterating.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class Navigation {
  
  @SerializedName("MasterMenu")
  private List<AppModuleModel> masterMenu = null;
  @SerializedName("SubMenu")
  private List<AppSubModuleModel> subMenu = null;

  @ApiModelProperty(value = "")
  public List<AppModuleModel> getMasterMenu() {
    return masterMenu;
  }
  public void setMasterMenu(List<AppModuleModel> masterMenu) {
    this.masterMenu = masterMenu;
  }

  @ApiModelProperty(value = "")
  public List<AppSubModuleModel> getSubMenu() {
    return subMenu;
  }
  public void setSubMenu(List<AppSubModuleModel> subMenu) {
    this.subMenu = subMenu;
  }


  /**
   * A null list prints as null and an empty one as [], which tells the two cases apart in logs.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Navigation {\n");
    
    sb.append("  masterMenu: ").append(masterMenu).append("\n");
    sb.append("  subMenu: ").append(subMenu).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
