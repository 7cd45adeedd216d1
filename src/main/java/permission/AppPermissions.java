package permission;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an app-permission check (users/api/v2/employees/{id}/app-permissions/...): whether the
 * employee may use the feature asked about.
 */
public class AppPermissions
{
	@SerializedName("hasPermissions") private Boolean hasPermissions;

	public Boolean hasPermissions()
	{
		return hasPermissions;
	}
}
