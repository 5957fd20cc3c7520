/*
 * Lists three schedule types, each storing its declared remark for getRemark to return.
 */
package com.sc.constants;

public enum ScheduleTypeEnum {
    NONE("无"),
    CRON("CRON"),
    FIX_RATE("固定速度"),
    ;

    ScheduleTypeEnum(String remark){
        this.remark = remark;
    }

    private final String remark;

    public String getRemark() {
        return remark;
    }
}
