/*
 * Pairs a string key with one or two objects; fields are set only in the constructors and read
 * through getters.
 */
package com.brinelin.poster.model;

public class UndoModel {
    private String key;
    /**
     * object2 stays null when the two-argument constructor is used.
     */
    private Object object,object2=null;

    public UndoModel(String key,Object object){
        this.key=key;
        this.object=object;
    }

    public UndoModel(String key,Object object,Object object2){
        this.key=key;
        this.object=object;
        this.object2=object2;
    }

    public String getKey() {
        return key;
    }

    public Object getObject() {
        return object;
    }

    public Object getObject2() {
        return object2;
    }
}
