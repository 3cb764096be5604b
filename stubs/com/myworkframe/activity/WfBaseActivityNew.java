// Stand-in for the older version's framework (com.myworkframe.activity.WfBaseActivityNew): the base
// of the tab pages of the older main screen; it behaves as WfBaseActivity.
package com.myworkframe.activity;

public class WfBaseActivityNew extends WfBaseActivity {
}
