package com.mopub.mobileads;

import org.json.JSONObject;

import unnamed.JsonParsable;

/** The scene gate's config: feature switches, close delay (s), gate minutes and counts, daily cap, cool-down (min). */
public class SceneConfig implements JsonParsable {
    public int feature, largeCard, closeDelaySeconds = 3, networkGateMinutes = 60, networkGateCount = 3, firstGateMinutes = 60, firstGateCount = 3, secondGateMinutes = 60, secondGateCount = 3, thirdGateMinutes = 60, thirdGateCount = 3, dailyCap = 3, coolDownMinutes = 30;

    public static SceneConfig defaults() {
        return new SceneConfig();
    }

    public int getDailyCap() {
        return dailyCap;
    }

    @Override
    public void parseJSON(JSONObject json) {
        feature = json.optInt("b", feature);
        largeCard = json.optInt("c", largeCard);
        closeDelaySeconds = json.optInt("d", closeDelaySeconds);
        networkGateMinutes = json.optInt("e", networkGateMinutes);
        networkGateCount = json.optInt("f", networkGateCount);
        firstGateMinutes = json.optInt("g", firstGateMinutes);
        firstGateCount = json.optInt("h", firstGateCount);
        secondGateMinutes = json.optInt("i", secondGateMinutes);
        secondGateCount = json.optInt("j", secondGateCount);
        thirdGateMinutes = json.optInt("k", thirdGateMinutes);
        thirdGateCount = json.optInt("l", thirdGateCount);
        dailyCap = json.optInt("m", dailyCap);
        coolDownMinutes = json.optInt("n", coolDownMinutes);
    }
}
