/*
 * Describes one repair category by int id, int showed value, icon and name, and renders itself as
 * the name. It implements Serializable so a selected type can be passed whole.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair;

import java.io.Serializable;

public class RepairTypeInfo implements Serializable {

    private int id;
    private int showed;
    private String typeIcon;
    private String typeName;

    public int getId() {
        return id;
    }

    public int getShowed() {
        return showed;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowed(int showed) {
        this.showed = showed;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Yields typeName alone, so a null name gives a null string form.
     */
    @Override
    public String toString() {
        return typeName;
    }

}
