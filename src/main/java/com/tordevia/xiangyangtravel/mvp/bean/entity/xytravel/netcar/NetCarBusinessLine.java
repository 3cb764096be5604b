/*
 * Describes one business line with string identifiers, a label, several int codes and a list of
 * VehLvs entries. Each VehLvs entry carries its own adcode, identifiers, label, name, picture,
 * sort value and type. Every accessor only reads or writes its field, so the int codes start at 0
 * and the strings and the list start at null until set. VehLvs is a non-static inner class, so
 * each entry is bound to an enclosing NetCarBusinessLine instance.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar;

public class NetCarBusinessLine {

    private String entBusiUuid;
    private String label;
    /**
     * status and the type* fields below are raw ints with no named constants and no range checks.
     * Their meaning comes from whatever fills them in, and an unset one reads as 0, which cannot
     * be told apart from an explicit 0.
     */
    private int status;
    private int type;
    private int typeFare;
    private int typePassChange;
    private int typeRemark;
    private int typeService;
    private int typeTime;
    private int typeTip;
    private String uuid;
    /**
     * May be null or empty. getVehLvs returns this same list reference, so adding to or removing
     * from the returned list changes this object's contents too.
     */
    private java.util.List<VehLvs> vehLvs;

    public String getEntBusiUuid() {
        return entBusiUuid;
    }

    public String getLabel() {
        return label;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getTypeFare() {
        return typeFare;
    }

    public int getTypePassChange() {
        return typePassChange;
    }

    public int getTypeRemark() {
        return typeRemark;
    }

    public int getTypeService() {
        return typeService;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public int getTypeTip() {
        return typeTip;
    }

    public String getUuid() {
        return uuid;
    }

    public java.util.List<VehLvs> getVehLvs() {
        return vehLvs;
    }

    public void setEntBusiUuid(String entBusiUuid) {
        this.entBusiUuid = entBusiUuid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeFare(int typeFare) {
        this.typeFare = typeFare;
    }

    public void setTypePassChange(int typePassChange) {
        this.typePassChange = typePassChange;
    }

    public void setTypeRemark(int typeRemark) {
        this.typeRemark = typeRemark;
    }

    public void setTypeService(int typeService) {
        this.typeService = typeService;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    public void setTypeTip(int typeTip) {
        this.typeTip = typeTip;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVehLvs(java.util.List<VehLvs> vehLvs) {
        this.vehLvs = vehLvs;
    }

    /**
     * Because it is not static, a VehLvs can only be created from an existing outer instance, as
     * outer.new VehLvs(). Each entry also keeps a hidden reference to that instance.
     */
    public class VehLvs {

        private String adcode;
        private String busiUuid;
        private String label;
        private String name;
        private String pic;
        /**
         * sort is stored exactly as given. Nothing in this class orders the vehLvs list by it, so
         * any ordering must be done by the caller.
         */
        private int sort;
        private int type;
        private String uuid;

        public String getAdcode() {
            return adcode;
        }

        public String getBusiUuid() {
            return busiUuid;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getSort() {
            return sort;
        }

        public int getType() {
            return type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setBusiUuid(String busiUuid) {
            this.busiUuid = busiUuid;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
