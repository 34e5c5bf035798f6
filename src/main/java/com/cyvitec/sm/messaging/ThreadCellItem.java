/*
 * A ThreadCell subtype that adds no fields or behavior of its own.
 */
package com.cyvitec.sm.messaging;

public class ThreadCellItem extends ThreadCell
{
}
