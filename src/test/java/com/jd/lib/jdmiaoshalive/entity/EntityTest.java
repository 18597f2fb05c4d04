/*
 * Checks two entity helpers without any screen: the jump string an item builds from its id, and
 * the price getters that hide prices that are not positive.
 */
package com.jd.lib.jdmiaoshalive.entity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EntityTest {

    @Test
    public void theJumpStringOpensThePreviewDetail() {
        MiaoshaLiveListItemEntity entity = new MiaoshaLiveListItemEntity();
        entity.id = "7";
        // The params value is itself a JSON string, hence the doubled escaping; position comes out
        // as "0" while id takes the item's "7".
        assertEquals("{\"des\":\"FindLivePreDetail\",\"params\":\"{\\\"position\\\":\\\"0\\\",\\\"id\\\":\\\"7\\\"}\"}",
                entity.getJumpString());
    }

    @Test
    public void onlyPositivePricesShow() {
        MiaoshaLiveListProductEntity product = new MiaoshaLiveListProductEntity();
        // Each pair is input, then expected output: "12.90" comes back as given, while zero, a
        // negative, non-numeric text and null all give the empty string.
        String[][] cases = {{"12.90", "12.90"}, {"0", ""}, {"-3", ""}, {"abc", ""}, {null, ""}};
        for (String[] price : cases) {
            product.jdPrice = price[0];
            product.miaoShaPrice = price[0];
            assertEquals(price[1], product.getJdPrice());
            assertEquals(price[1], product.getMiaoShaPrice());
        }
    }
}
