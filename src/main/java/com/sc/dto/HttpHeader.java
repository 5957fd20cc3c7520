/*
 * Holds one HTTP header name and value pair; Lombok generates accessors, equality and both
 * constructors.
 */
package com.sc.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HttpHeader implements Serializable {
    private String headerName;
    private String headerValue;
}
