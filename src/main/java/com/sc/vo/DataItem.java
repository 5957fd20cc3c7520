package com.sc.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * One executor-group row of the admin's group page.
 */
@Data
public class DataItem implements Serializable {
    private int id;
    private String appname;
    private String title;
}
