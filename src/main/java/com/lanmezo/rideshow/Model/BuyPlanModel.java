package com.lanmezo.rideshow.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One plan of the server's plan list (pref "myPlan", a JSON array read with Gson). planTime counts
 * days for type 0 and months for the other types; type 2 is the free pack. select marks the row
 * chosen on the purchase screens.
 */
public class BuyPlanModel implements Serializable {
    /**
     * Either key fills the field; boxed Integers stay null when the key is absent.
     */
    @SerializedName(value = "id", alternate = {"plan_id"})
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName(value = "product_name", alternate = {"productName"})
    private String productName;
    @SerializedName("price")
    private Integer price;
    @SerializedName(value = "plan_time", alternate = {"planTime"})
    private Integer planTime;
    @SerializedName("type")
    private Integer type;
    /**
     * Gson still reads a "select" key if the JSON has one; otherwise it is false after parsing.
     */
    private boolean select;

    public BuyPlanModel() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        // Only the name is never null; the other getters may return null.
        return name == null ? "" : name;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getPlanTime() {
        return planTime;
    }

    public Integer getType() {
        return type;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
