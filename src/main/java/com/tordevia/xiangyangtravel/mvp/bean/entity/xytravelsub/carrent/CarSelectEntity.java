/*
 * Holds the car-rental type options and seat options as two lists that share the CarSelectType
 * element.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent;

import java.util.List;

/**
 * 汽车租赁-类型和座位筛选
 */
public class CarSelectEntity {
    private List<CarSelectType> carTypeList;
    private List<CarSelectType> carSeatList;

    public List<CarSelectType> getCarTypeList() {
        return carTypeList;
    }

    public List<CarSelectType> getCarSeatList() {
        return carSeatList;
    }

    /**
     * CarSelectType carries no id, only a name, so an option is identified by its name alone.
     */
    public static class CarSelectType {
        private String name;

        public String getName() {
            return name;
        }
    }
}
