/*
 * Lists two misfire strategies, each storing its declared remark for getRemark to return.
 */
package com.sc.constants;

public enum MisfireStrategyEnum {
    DO_NOTHING("忽略"),
    FIRE_ONCE_NOW("立即执行一次")
    ;

    MisfireStrategyEnum(String remark){
        this.remark = remark;
    }

    private final String remark;

    public String getRemark() {
        return remark;
    }

}
