/*
 * Team data for two levels: team1_num and team2_num are counts kept as strings, and teamlist1 and
 * teamlist2 are the matching member lists. team_list_today and team_list_yesterday are further
 * member lists of the same Teamlist type. Referrer details and fan counts are public string
 * fields, while the team values are private with getters. Any list is null when absent.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 我的团队（User&a=getTeamMsg_new / getTeamList_new）
 */
public class TeamListBean {
    public String fans_num;
    public String fans_num_today;
    public String fans_num_yesterday;
    public String is_referrer;
    public String referrer_avatar;
    public String referrer_nickname;
    public String referrer_phone;
    private String team1_num;
    private String team2_num;
    private List<Teamlist> teamlist1;
    private List<Teamlist> teamlist2;
    private List<Teamlist> team_list_today;
    private List<Teamlist> team_list_yesterday;

    public String getTeam1_num() {
        return team1_num;
    }

    public String getTeam2_num() {
        return team2_num;
    }

    public List<Teamlist> getTeamlist1() {
        return teamlist1;
    }

    public List<Teamlist> getTeamlist2() {
        return teamlist2;
    }

    public List<Teamlist> getTeam_list_today() {
        return team_list_today;
    }

    public List<Teamlist> getTeam_list_yesterday() {
        return team_list_yesterday;
    }

    public static class Teamlist {
        public String avatar;
        public String nickname;
        public String phone;
        public String reg_time;
    }
}
