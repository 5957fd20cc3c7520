/*
 * Defines three executor block strategies, each holding a fixed remark that getRemark returns.
 */
package com.sc.constants;

public enum ExecutorBlockStrategyEnum {
    /*
     * 单机串行
     */
    SERIAL_EXECUTION("单机串行"),
    /*
     * 丢弃后续调度
     */
    DISCARD_LATER("丢弃后续调度"),
    /*
     * 覆盖之前调度
     */
    COVER_EARLY("覆盖之前调度");

    ExecutorBlockStrategyEnum(String remark){
        this.remark = remark;
    }

    /**
     * Final, assigned once by the constructor.
     */
    private final String remark;

    public String getRemark() {
        return remark;
    }
}
