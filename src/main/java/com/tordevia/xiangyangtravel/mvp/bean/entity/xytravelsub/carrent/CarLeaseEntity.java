/*
 * Describes one rental car: id, name, type, color, seats, oil discharge and picture. All are
 * strings, so a value such as the seat count must be parsed before any arithmetic.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent;

/**
 * 汽车租赁-车辆信息
 */
public class CarLeaseEntity {
    private String carId;
    private String name;
    private String carType;
    private String color;
    private String seat;
    private String oilDischarge;
    private String pic;

    public String getCarId() {
        return carId;
    }

    public String getName() {
        return name;
    }

    public String getCarType() {
        return carType;
    }

    public String getColor() {
        return color;
    }

    public String getSeat() {
        return seat;
    }

    public String getOilDischarge() {
        return oilDischarge;
    }

    public String getPic() {
        return pic;
    }
}
