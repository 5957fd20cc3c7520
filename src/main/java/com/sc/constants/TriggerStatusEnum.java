package com.sc.constants;

/**
 * The admin's trigger-status filter: each constant carries the code the admin takes and a remark.
 */
public enum TriggerStatusEnum {
    ALL(-1, "全部"),
    STOP(0, "停止"),
    RUNNING(1, "运行"),
    ;

    TriggerStatusEnum(int code, String remark){
        this.code = code;
        this.remark = remark;
    }

    private final int code;
    private final String remark;

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
