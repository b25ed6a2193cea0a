package com.evbelix.tvitaly.common;

/** MainActivity's dialogs: none yet. */
public class DialogHelper {
}
