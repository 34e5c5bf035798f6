package com.cyvitec.sm.messaging;

import java.util.LinkedList;

// Message queue
public class MessageList extends LinkedList
{
}
