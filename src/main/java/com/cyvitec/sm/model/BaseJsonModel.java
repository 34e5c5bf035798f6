package com.cyvitec.sm.model;

/**
 * Base of the models that read their members from a server JSON object with the lenient
 * JsonFieldReader rules.
 */
public abstract class BaseJsonModel extends JsonFieldReader {
}
