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
     * These defaults apply only through the no-args constructor; the builder gives length 0 and
     * null triggerStatus.
     */
    private int start = 0;
    private int length = 10;
    private int jobGroup;
    private TriggerStatusEnum triggerStatus = TriggerStatusEnum.ALL;
    private String jobDesc;
    private String executorHandler;
    private String author;

}
