/*
 * Hook into view inflation. Each interceptor gets a Chain, may read or replace the InflateRequest,
 * and calls proceed to get the InflateResult from the rest of the chain.
 */
package io.github.inflationx.viewpump

interface Interceptor {

  fun intercept(chain: Chain): InflateResult

  interface Chain {
    fun request(): InflateRequest

    fun proceed(request: InflateRequest): InflateResult
  }

  companion object {

    // Wraps a function block as an Interceptor.
    @Suppress("FunctionName")
    fun _deprecated_Interceptor(block: (Interceptor.Chain) -> InflateResult): Interceptor {
      // The object only forwards to block, so block must call chain.proceed itself for inflation
      // to continue.
      return object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): InflateResult {
          return block.invoke(chain)
        }
      }
    }
  }
}
