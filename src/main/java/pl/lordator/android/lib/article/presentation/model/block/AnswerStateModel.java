/*
 * Tallies one quiz's progress: answers, question count, correct answers and clicks. It also keeps
 * a per-id count of bucket answers, tracking which id leads, so getAnswerByBucket can return the
 * matching answer.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.domain.article.model.quiz.Answer;

@Getter
@Setter
public class AnswerStateModel {

    public List<Answer> answers;
    public int questionsAmount;
    public int properAnswers;
    public int clicksAmount;
    public Map<String, Integer> bucketAnswers;
    public int bucketMax;
    public String bucketSummary;

    public AnswerStateModel(){
        clicksAmount = 0;
        bucketAnswers = new HashMap<>();
        bucketMax = 0;
    }

    /**
     * Increments the id's count and makes it the leader only when it strictly exceeds bucketMax,
     * so ties keep the earlier leader; e.g. A, B, B gives A=1 (leader A), B=1 (still A), then B=2
     * (leader B).
     */
    public void updateBucketAnswer(String id){
        Integer value = 1;
        if(bucketAnswers.containsKey(id)){
            value = bucketAnswers.get(id)+1;
            bucketAnswers.remove(id);
            bucketAnswers.put(id, value);
        }else bucketAnswers.put(id, value);
        if(value>bucketMax){
            bucketMax=value;
            bucketSummary = id;
        }
    }

    /**
     * Linear search for the answer whose uuid equals the leading id; without a match it falls back
     * to the first answer, or null when answers is empty, and answers must already be set.
     */
    public Answer getAnswerByBucket(){
        for(int i=0; i<answers.size(); i++){
            if(answers.get(i).getUuid().equals(bucketSummary))return answers.get(i);
        }
        return answers.size()>0?answers.get(0):null;
    }
}
