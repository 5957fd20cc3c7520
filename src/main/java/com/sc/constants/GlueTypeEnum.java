package com.sc.constants;

/**
 * The admin's glue type, with a fixed remark returned by getRemark.
 */
public enum GlueTypeEnum {
    BEAN("BEAN"),
    ;

    GlueTypeEnum(String remark){
        this.remark = remark;
    }

    private final String remark;

    public String getRemark() {
        return remark;
    }
}
