package app.feedback.api;

import java.util.List;
import java.util.Map;

import r.d0;
import r.k0;
import r.m0;

import u.d;
import u.m0.j_2;
import u.m0.m_2;
import u.m0.o_2;
import u.m0.p_2;

/**
 * Sends the map entries and the file parts to api/feedback in one request.
 */
public interface FeedbackApi {
    @j_2
    @m_2("api/feedback")
    d<m0> submitFeedback(@p_2 Map<String, k0> map,
                            @o_2 List<d0.c> files);
}
