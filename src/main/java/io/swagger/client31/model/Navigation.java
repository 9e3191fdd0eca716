/*
 * Holds navigation menu data as two Gson-mapped lists: AppModuleModel entries under the MasterMenu
 * key and AppSubModuleModel entries under SubMenu. Both lists start null.
 */
package io.swagger.client31.model;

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
	/**
	 * Nothing links the two lists here. Each is stored and returned as the same reference the
	 * caller passed, with no copy or check.
	 */
	public void setSubMenu(List<AppSubModuleModel> subMenu) {
		this.subMenu = subMenu;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Navigation {\n");

		sb.append("  masterMenu: ").append(masterMenu).append("\n");
		sb.append("  subMenu: ").append(subMenu).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
