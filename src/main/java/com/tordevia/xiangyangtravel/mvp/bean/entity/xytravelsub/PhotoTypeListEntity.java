/*
 * Wraps a list of ShotType entries, each with a creation time, shot id and type name, all as
 * strings. ShotType is a non-static inner class, so each entry belongs to an enclosing
 * PhotoTypeListEntity.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub;

import java.util.List;

public class PhotoTypeListEntity {
    private List<ShotType> shotTypeList;

    public List<ShotType> getShotTypeList() {
        return shotTypeList;
    }

    public void setShotTypeList(List<ShotType> shotTypeList) {
        this.shotTypeList = shotTypeList;
    }

    public class ShotType {
        private String createTime;
        private String shotId;
        private String typeName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShotId() {
            return shotId;
        }

        public void setShotId(String shotId) {
            this.shotId = shotId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Returns only typeName, so wherever an entry is converted to text it shows just its name.
         * It returns null when typeName was never set.
         */
        @Override
        public String toString() {
            return typeName;
        }
    }
}
