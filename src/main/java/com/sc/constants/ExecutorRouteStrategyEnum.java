package com.sc.constants;

/**
 * The admin's executor route strategy, with a fixed remark returned by getRemark.
 */
public enum ExecutorRouteStrategyEnum {
    FIRST("第一个"),
    ;

    ExecutorRouteStrategyEnum(String remark){
        this.remark = remark;
    }

    private final String remark;

    public String getRemark() {
        return remark;
    }
}
