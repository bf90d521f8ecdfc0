/*
 * Checks CurdController's endpoints through standalone MockMvc on a nested controller mapped at
 * /customer, backed by CustomerMybatisService on its own database. Each call issues a GET and
 * parses the JSON body. The test saves two customers, lists them, reads page 2 of size 1, expects
 * a save for an unknown id to come back with success false and the exception message in msg, and
 * deletes the first row.
 */
package com.peldevia.common.web.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.peldevia.common.service.CurdService;
import com.peldevia.common.test.Customer;
import com.peldevia.common.test.CustomerMybatisService;

import org.junit.Test;
import org.springframework.stereotype.Controller;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.RequestMapping;

public class CurdControllerTest {

    @Controller
    @RequestMapping("/customer")
    static class CustomerController extends CurdController<Customer, Long> {
        private final CurdService<Customer, Long> service;

        /**
         * Standalone setup builds no application context, so the service comes in through the
         * constructor.
         */
        CustomerController(CurdService<Customer, Long> service) {
            this.service = service;
        }

        public CurdService<Customer, Long> getCrudService() {
            return service;
        }
    }

    private MockMvc mvc;

    private JsonNode call(String url) throws Exception {
        String body = mvc.perform(get(url)).andReturn().getResponse().getContentAsString();
        return new ObjectMapper().readTree(body);
    }

    @Test
    public void answersJsonForEachEndpoint() throws Exception {
        mvc = MockMvcBuilders.standaloneSetup(new CustomerController(new CustomerMybatisService("controller")))
                .build();
        JsonNode saved = call("/customer/save?name=a");
        assertTrue(saved.get("success").asBoolean());
        assertEquals("操作成功", saved.get("msg").asText());
        call("/customer/save?name=b");

        JsonNode list = call("/customer/list");
        assertEquals(2, list.get("totalCount").asLong());
        assertEquals("b", list.get("list").get(1).get("name").asText());

        // Page 2 with limit 1 over two rows holds only the second row, b.
        JsonNode page = call("/customer/pagelist?page=2&limit=1");
        assertEquals(2, page.get("totalCount").asLong());
        assertEquals(1, page.get("list").size());
        assertEquals("b", page.get("list").get(0).get("name").asText());

        JsonNode failed = call("/customer/save?id=99&name=ghost");
        assertFalse(failed.get("success").asBoolean());
        // msg is the controller's failure prefix followed by the message of the
        // IllegalArgumentException the service throws for id 99.
        assertEquals("操作失败:not found entity Customer for Id:99", failed.get("msg").asText());

        // Deletes the first listed row, a, leaving only b.
        assertTrue(call("/customer/delete?id=" + list.get("list").get(0).get("id").asLong()).get("success")
                .asBoolean());
        list = call("/customer/list");
        assertEquals(1, list.get("list").size());
        assertEquals("b", list.get("list").get(0).get("name").asText());
    }
}
