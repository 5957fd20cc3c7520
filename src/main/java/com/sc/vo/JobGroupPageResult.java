/*
 * Holds one page of job groups with total and filtered record counts.
 */
package com.sc.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class JobGroupPageResult implements Serializable {
    private int recordsFiltered;
    //页面展示的list
    private List<DataItem> data;
    private int recordsTotal;
}
