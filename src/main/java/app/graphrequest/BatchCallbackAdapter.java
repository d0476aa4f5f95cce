/*
 * Batch callback that captures a token result, token, flag, three sets and a token manager at
 * construction, then forwards them on completion. When the batch finishes, onBatchCompleted passes
 * all captured values plus the completed batch to TokenManager.handleBatchCompleted, with null as
 * the third argument. The Token.Callback constructor argument is not stored in any field.
 */
package app.graphrequest;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BatchCallbackAdapter implements RequestBatch.Callback {
   public final TokenManager.Result result;
   public final Token token;
   public final AtomicBoolean flag;
   public final Set firstSet;
   public final Set secondSet;
   public final Set thirdSet;
   public final TokenManager tokenManager;

   public BatchCallbackAdapter(TokenManager.Result result, Token token, Token.Callback callback, AtomicBoolean flag, Set firstSet, Set secondSet, Set thirdSet, TokenManager tokenManager) {
      this.result = result;
      this.token = token;
      this.flag = flag;
      this.firstSet = firstSet;
      this.secondSet = secondSet;
      this.thirdSet = thirdSet;
      this.tokenManager = tokenManager;
   }

   @Override
   public final void onBatchCompleted(RequestBatch batch) {
      TokenManager.handleBatchCompleted(this.result, this.token, null, this.flag, this.firstSet, this.secondSet, this.thirdSet, this.tokenManager, batch);
   }
}
