package com.zalmetor.backend;

/*
 * Stand-in for Taobao's search-suggestion service (https://suggest.taobao.com/sug, mapped to this
 * machine by stubs/server/hosts): for the typed text q it suggests the words of the goods titles
 * this stand-in holds that contain q, completed from q to the word's end, each with the number of
 * goods whose title has it, answered as JSONP callback({"result":[[suggestion, count], ...]}).
 */

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.zalmetor.backend.Req.obj;

class SuggestApi {

    private static final int MAX = 10;

    static void register(Map<String, BackendServer.Api> pages) {
        pages.put("/sug", SuggestApi::suggest);
    }

    static Object suggest(Store s, Req r) {
        String q = r.param("q").toLowerCase();
        Set<String> found = new LinkedHashSet<>();
        for (Data.Goods g : s.data.goods) {
            for (String word : g.title.split("\\s+")) {
                int at = word.toLowerCase().indexOf(q);
                if (!q.isEmpty() && at >= 0 && found.size() < MAX) {
                    found.add(word.substring(at));
                }
            }
        }
        List<Object> result = new ArrayList<>();
        for (String suggestion : found) {
            int count = 0;
            for (Data.Goods g : s.data.goods) {
                count += g.title.toLowerCase().contains(suggestion.toLowerCase()) ? 1 : 0;
            }
            result.add(List.of(suggestion, String.valueOf(count)));
        }
        return r.param("callback") + "(" + new Gson().toJson(obj("result", result)) + ")";
    }
}
