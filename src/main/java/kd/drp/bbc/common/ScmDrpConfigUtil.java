/*
 * Reports whether at least one bbc_scmdrpconfig row has enabledrp set to true.
 */
package kd.drp.bbc.common;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class ScmDrpConfigUtil {

	public static boolean isScmConfigEnableDrp() {
		return !QueryServiceHelper.query("bbc_scmdrpconfig", "enabledrp", new QFilter("enabledrp", "=", true).toArray()).isEmpty();
	}
}
