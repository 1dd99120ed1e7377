/* Stand-in for XXPermissions' OnPermission (com.hjq.permissions, not served): the granted and the
 * denied permissions of one request; quick means a denial the system will not ask about again. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
