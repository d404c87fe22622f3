/*
 * Empty class with no fields; parsing records only that its element appears.
 */
package com.jalmetix.zachranka.data.model.response;

import org.simpleframework.xml.Root;

@Root
public class TestEmergencyIsAliveResponse {
}
