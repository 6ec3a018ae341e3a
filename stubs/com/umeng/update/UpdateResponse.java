package com.umeng.update;

/** Stand-in for the Umeng update answer (not served); the stand-in never has an update to give. */
public class UpdateResponse {
}
