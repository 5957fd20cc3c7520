/*
 * Carries paging and filter criteria for a job search; Lombok supplies accessors, constructors and
 * a builder.
 */
package com.sc.dto;

import com.sc.constants.TriggerStatusEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class JobQuery implements Serializable {
    /**
     * These defaults apply through the no-args constructor and the builder alike.
     */
    @Builder.Default
    private int start = 0;
    @Builder.Default
    private int length = 10;
    /**
     * Primitive, so an unset group reads as 0.
     */
    private int jobGroup;
    @Builder.Default
    private TriggerStatusEnum triggerStatus = TriggerStatusEnum.ALL;
    /**
     * String filters default to null when not set.
     */
    private String jobDesc;
    private String executorHandler;
    private String author;

}
