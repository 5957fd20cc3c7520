package com.sc.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The admin's job page; Lombok generates getters, setters, equals, hashCode and toString.
 */
@Data
public class JobInfoPageResult implements Serializable {
    private int recordsFiltered;
    //页面展示的list
    private List<JobInfoPageItem> data;
    private int recordsTotal;
}
