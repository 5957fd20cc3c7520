package com.sc.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class JobGroupQuery implements Serializable {
    /**
     * The builder ignores these initializers, so built queries get length 0.
     */
    private int start = 0;
    private int length = 10;
    private String appname;
    private String title;


}
