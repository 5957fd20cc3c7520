package com.sc.vo;

import com.sc.model.XxlJobInfo;

/**
 * One job row of the admin's job page.
 */
public class JobInfoPageItem extends XxlJobInfo {
}
