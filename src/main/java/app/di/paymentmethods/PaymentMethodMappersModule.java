package app.di.paymentmethods;

import app.mapper.Mapper;
import app.payment.PaymentMethod;
import dto.PaymentMethodDto;

import ru.brabetix.app.data.paymentmethods.mapper.PaymentMethodMapper$DtoEntityMapper;
import ru.brabetix.app.data.paymentmethods.mapper.PaymentMethodMapper$EntityDomainMapper;

/**
 * Static factories that both provider classes delegate to. Each one passes a mapper class object
 * to ac.a_2.c.
 */
public abstract class PaymentMethodMappersModule {

    static Mapper<PaymentMethodDto, PaymentMethod> dtoEntityMapper() {
        return ac.a_2.c(PaymentMethodMapper$DtoEntityMapper.class);
    }

    /**
     * The target type is payments.PaymentMethod, not the imported app.payment.PaymentMethod.
     */
    static Mapper<PaymentMethod, payments.PaymentMethod> entityDomainMapper() {
        return ac.a_2.c(PaymentMethodMapper$EntityDomainMapper.class);
    }
}
