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
     * These defaults apply through the no-args constructor and the builder alike.
     */
    @Builder.Default
    private int start = 0;
    @Builder.Default
    private int length = 10;
    private String appname;
    private String title;


}
