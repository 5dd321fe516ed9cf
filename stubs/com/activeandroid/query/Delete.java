package com.activeandroid.query;

public final class Delete {
    public Delete from(Class<?> table) { return this; }
    public Delete where(String clause) { return this; }
    public void execute() { }
}
