package com.sc.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The add parameter the service sends: the default add parameter plus the executor group id.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class XxlJobInfoAddParam extends DefaultXxlJobAddParam {
    /** 执行器主键ID */
    private int jobGroup;
}
