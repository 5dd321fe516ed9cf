package com.activeandroid.query;

import java.util.ArrayList;
import java.util.List;

public final class Select {
    public Select from(Class<?> table) { return this; }
    public Select where(String clause) { return this; }
    public Select and(String clause) { return this; }
    public <T> List<T> execute() { return new ArrayList<>(); }
    public <T> T executeSingle() { return null; }
}
